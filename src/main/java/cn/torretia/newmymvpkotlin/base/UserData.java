package cn.torretia.newmymvpkotlin.base;

/**
 * The current user, loaded from SharedPf when the app starts. Whoever changes the account (login,
 * refresh from the server) sets the fields and calls save(); logging out calls clear().
 * status "2" means VIP; userid "0" means no account (a guest).
 */
public class UserData {
    private final SharedPf sharedPf;
    private boolean login;
    private boolean agreement;
    private String status;
    private String userName;
    private String avatar;
    private String userVipTime;
    private String userType;
    private String userid;
    private String my_device_id;

    public UserData(SharedPf sharedPf) {
        this.sharedPf = sharedPf;
        login = sharedPf.getDataBoolean("isLogin");
        agreement = sharedPf.getDataBoolean("isAgreement");
        status = sharedPf.getDataString("status");
        userName = sharedPf.getDataString("userName");
        avatar = sharedPf.getDataString("avatar");
        userVipTime = sharedPf.getDataString("userVipTime");
        userType = sharedPf.getDataString("userType");
        userid = sharedPf.getDataString("userid");
        if (userid.isEmpty()) {
            userid = "0";
        }
        my_device_id = sharedPf.getDataString("my_device_id");
    }

    /**
     * Writes every field to SharedPf, so the next start loads the same user.
     */
    public void save() {
        sharedPf.setDataBoolean("isLogin", login);
        sharedPf.setDataBoolean("isAgreement", agreement);
        sharedPf.setDataString("status", status);
        sharedPf.setDataString("userName", userName);
        sharedPf.setDataString("avatar", avatar);
        sharedPf.setDataString("userVipTime", userVipTime);
        sharedPf.setDataString("userType", userType);
        sharedPf.setDataString("userid", userid);
        sharedPf.setDataString("my_device_id", my_device_id);
    }

    /**
     * Logs out: forgets the account (the agreement flag and device id stay) and saves.
     */
    public void clear() {
        login = false;
        status = "";
        userName = "";
        avatar = "";
        userVipTime = "";
        userType = "";
        userid = "0";
        save();
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isAgreement() {
        return agreement;
    }

    public void setAgreement(boolean agreement) {
        this.agreement = agreement;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserVipTime() {
        return userVipTime;
    }

    public void setUserVipTime(String userVipTime) {
        this.userVipTime = userVipTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMy_device_id() {
        return my_device_id;
    }

    public void setMy_device_id(String my_device_id) {
        this.my_device_id = my_device_id;
    }
}
