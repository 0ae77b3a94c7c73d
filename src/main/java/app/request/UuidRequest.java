/*
 * Base request that stamps itself with a random UUID when built and returns it as its request id.
 * Gson writes the id under key "id".
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.evveza.sea.api.control.ApiControl;
import com.evveza.sea.api.response.ApiResponse2;

import java.util.UUID;

import apirequest.BaseRequest;
import androidx.annotation.NonNull;

public class UuidRequest extends BaseRequest {

    @SerializedName("id")
    public String requestId;

    public UuidRequest(@NonNull ApiControl apiControl, @NonNull ApiResponse2 response) {
        super(apiControl, response);
        // Set once per instance, so every getRequestId call on the same object returns the same
        // 36-character value.
        requestId = UUID.randomUUID().toString().toLowerCase();
    }

    @Override
    public String getRequestId() {
        return requestId;
    }
}
