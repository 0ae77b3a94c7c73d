package apirequest;

import com.evveza.sea.api.control.ApiControl;
import com.evveza.sea.api.response.ApiResponse2;

/**
 * Stand-in for the API SDK's base request (not available here): a request keeps its control and
 * response holder, and each kind names its own request id.
 */
public abstract class BaseRequest {

    protected final ApiControl apiControl;
    protected final ApiResponse2 response;

    public BaseRequest(ApiControl apiControl, ApiResponse2 response) {
        this.apiControl = apiControl;
        this.response = response;
    }

    public abstract String getRequestId();
}
