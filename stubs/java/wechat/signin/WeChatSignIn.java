// Stand-in for WeChat's sign-in service (the sns/oauth2/access_token and sns/userinfo calls that
// turn a WeChat auth code into the user's profile), written for this project. Sign-in stand-in:
// no network; the profile is derived from the code, so one code always names the same user.
package wechat.signin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class WeChatSignIn {

    /**
     * Answers the sns/userinfo JSON (openid, nickname, headimgurl) of the user the code names.
     */
    public static String userInfo(String code) {
        String openid = "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        JsonObject profile = new JsonObject();
        profile.addProperty("openid", openid);
        profile.addProperty("nickname", "微信用户" + openid.substring(1, 7));
        profile.addProperty("headimgurl", "wx/" + openid + ".png");
        return profile.toString();
    }
}
