/*
 * Holds the SDK's settings in one shared object and creates service objects on demand. The
 * settings are plain mutable fields that other code reads when it runs: HttpRequest reads context
 * and isProduction, and the presenters' default arguments read appId. The factories are static and
 * build a new service for each call, so no request state is shared between calls.
 */
package com.pelleren.sdk.service;

import android.content.Context;

import com.pelleren.sdk.service.service.bank.Bank;
import com.pelleren.sdk.service.service.cart.Cart;
import com.pelleren.sdk.service.service.dashboard.Dashboard;
import com.pelleren.sdk.service.service.favorite.Favorite;
import com.pelleren.sdk.service.service.forgot.ForgotPassword;
import com.pelleren.sdk.service.service.help.HelpCode;
import com.pelleren.sdk.service.service.help.RequestHelp;
import com.pelleren.sdk.service.service.history.History;
import com.pelleren.sdk.service.service.location.Place;
import com.pelleren.sdk.service.service.logout.Logout;
import com.pelleren.sdk.service.service.notification.Notification;
import com.pelleren.sdk.service.service.otp.Otp;
import com.pelleren.sdk.service.service.pdpa.PDPA;
import com.pelleren.sdk.service.service.point.MyPoint;
import com.pelleren.sdk.service.service.profile.ChangeMobile;
import com.pelleren.sdk.service.service.profile.Profile;
import com.pelleren.sdk.service.service.redeem.PurchaseVerify;
import com.pelleren.sdk.service.service.redeem.Redeem;
import com.pelleren.sdk.service.service.register.Register;
import com.pelleren.sdk.service.service.resume.Resume;
import com.pelleren.sdk.service.service.review.Review;
import com.pelleren.sdk.service.service.actions.Like;
import com.pelleren.sdk.service.service.actions.Share;
import com.pelleren.sdk.service.service.campaign.MarketDetail;
import com.pelleren.sdk.service.service.campaign.MarketList;
import com.pelleren.sdk.service.service.campaign.MarketMenu;
import com.pelleren.sdk.service.service.maintenance.Maintenance;
import com.pelleren.sdk.service.service.notification.ReadNotification;
import com.pelleren.sdk.service.service.password.ChangePassword;
import com.pelleren.sdk.service.service.password.ResetPassword;
import com.pelleren.sdk.service.service.point.PointLog;
import com.pelleren.sdk.service.service.zipcode.ZipCode;

/**
 * The SDK's settings (set once by ServiceUtils.initialBzbsApplication) and one accessor per
 * service; each accessor gives a new service, to be given its params and a callback. Declared in
 * Java so that both instance and getInstance(), appId and getAppId() are there to Kotlin.
 */
public class BzbsInstance {

    /**
     * Made when the class loads, so it is never null; every getter and setter acts on this one
     * object, and getInstance() returns the same reference.
     */
    public static final BzbsInstance instance = new BzbsInstance();

    public static BzbsInstance getInstance() {
        return instance;
    }

    /**
     * Null until set; a presenter call that relies on the default appId argument then passes null.
     */
    private String appId;
    private String basePath;
    /**
     * HttpRequest falls back to this context when a request has none of its own; when both are
     * null, it sends the request through a plain OkHttpClient rather than one made by
     * OkHttpBuilder.
     */
    private Context context;
    /**
     * Starts true. HttpRequest passes it to OkHttpBuilder only when it first builds each of its
     * two clients, so changing it after the first request does not reach a client that already
     * exists.
     */
    private boolean production = true;
    /**
     * Both flags start false until their setters run.
     */
    private boolean sslEnabled;
    private boolean useJWTToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** The root URL of every service, ending with "/". */
    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isProduction() {
        return production;
    }

    public void setProduction(boolean production) {
        this.production = production;
    }

    /**
     * HttpRequest does not read this getter; its pinning comes from each Builder's sslPinning
     * instead.
     */
    public boolean getSslEnabled() {
        return sslEnabled;
    }

    public void setSslEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    /** When true the stored token is the JWT the server returns beside the plain token. */
    public boolean getUseJWTToken() {
        return useJWTToken;
    }

    public void setUseJWTToken(boolean useJWTToken) {
        this.useJWTToken = useJWTToken;
    }

    /**
     * Each factory returns a new, unshared service, so the params and callback given to one do not
     * carry over to the next call.
     */
    public static Resume resume() {
        return new Resume();
    }

    public static Logout logout() {
        return new Logout();
    }

    public static MyPoint myPoint() {
        return new MyPoint();
    }

    public static Cart cart() {
        return new Cart();
    }

    public static Profile profile() {
        return new Profile();
    }

    public static ChangeMobile changeMobile() {
        return new ChangeMobile();
    }

    public static Otp otp() {
        return new Otp();
    }

    public static Register register() {
        return new Register();
    }

    public static ForgotPassword forgotPwd() {
        return new ForgotPassword();
    }

    public static PDPA pdpa() {
        return new PDPA();
    }

    public static Dashboard dashboard() {
        return new Dashboard();
    }

    public static History history() {
        return new History();
    }

    public static Redeem redeem() {
        return new Redeem();
    }

    public static PurchaseVerify purchaseVerify() {
        return new PurchaseVerify();
    }

    public static Notification notification() {
        return new Notification();
    }

    public static Favorite favorite() {
        return new Favorite();
    }

    public static Review review() {
        return new Review();
    }

    public static HelpCode helpCode() {
        return new HelpCode();
    }

    public static RequestHelp requestHelp() {
        return new RequestHelp();
    }

    public static Place place() {
        return new Place();
    }

    public static Bank bank() {
        return new Bank();
    }

    /**
     * The one-line factories follow the same rule: a new service object on every call.
     */
    public static MarketList marketList() { return new MarketList(); }
    public static MarketDetail marketDetail() { return new MarketDetail(); }
    public static MarketMenu marketMenu() { return new MarketMenu(); }
    public static ReadNotification readNotification() { return new ReadNotification(); }
    public static PointLog pointLog() { return new PointLog(); }
    public static ZipCode zipCode() { return new ZipCode(); }
    public static ChangePassword changePassword() { return new ChangePassword(); }
    public static ResetPassword resetPassword() { return new ResetPassword(); }
    public static Like like() { return new Like(); }
    public static Share share() { return new Share(); }
    public static Maintenance maintenance() { return new Maintenance(); }
}
