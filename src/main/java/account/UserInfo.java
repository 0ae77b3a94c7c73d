package account;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as the login answer gives it and UserStore keeps it.
 */
public class UserInfo {

    @SerializedName("userId")
    public String userId;

    @SerializedName("token")
    public String token;

    // 0 未知, 1 女, 其他 男
    @SerializedName("sex")
    public int sex;

    // 1 = 已授权
    @SerializedName("permissionState")
    public int permissionState;

    // 1 = VIP
    @SerializedName("vipState")
    public int vipState;

    public boolean isVip() {
        return vipState == 1;
    }

    public String getToken() {
        return token;
    }
}
