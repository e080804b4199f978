package app.network.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrira.smarters.model.callback.ActivationCallBack;
import com.ixrira.smarters.model.callback.BillingGetDevicesCallback;
import com.ixrira.smarters.model.callback.BillingIsPurchasedCallback;
import com.ixrira.smarters.model.callback.BillingLoginClientCallback;
import com.ixrira.smarters.model.callback.BillingUpdateDevicesCallback;
import com.ixrira.smarters.model.callback.GetSeriesStreamCallback;
import com.ixrira.smarters.model.callback.GetSeriesStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamsCallback;
import com.ixrira.smarters.model.callback.LiveStreamsEpgCallback;
import com.ixrira.smarters.model.callback.LoginCallback;
import com.ixrira.smarters.model.callback.RegisterClientCallback;
import com.ixrira.smarters.model.callback.SearchTMDBMoviesCallback;
import com.ixrira.smarters.model.callback.SearchTMDBTVShowsCallback;
import com.ixrira.smarters.model.callback.TMDBCastsCallback;
import com.ixrira.smarters.model.callback.TMDBGenreCallback;
import com.ixrira.smarters.model.callback.TMDBPersonInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTVShowsInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTrailerCallback;
import com.ixrira.smarters.model.callback.VodCategoriesCallback;
import com.ixrira.smarters.model.callback.VodInfoCallback;
import com.ixrira.smarters.model.callback.VodStreamsCallback;
import com.ixrira.smarters.model.pojo.AnnouncementsResponsePojo;

import java.util.ArrayList;
import java.util.List;

import app.service.model.ServiceDetail;
import app.service.model.ServiceItem;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's Retrofit interface. Each caller builds the Retrofit whose base URL fits the server it
 * asks (all from settings or what the user typed): the panel's player API (player_api.php, a
 * url-encoded form POST), the movie database's v3 API (base is the API host, paths start with 3/),
 * the client-area API (includes/api.php), and the billing and activation servers. The fixed values
 * that callers pass (content type, api key, action, command) are sent as they are given.
 */
public interface ApiService {

    // ---- panel: player_api.php ----

    /** POST player_api.php, form: username, password. Account and server info of the log-in. */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<LoginCallback> validateLogin(@Field("username") String username, @Field("password") String password);

    /** POST player_api.php, header Content-Type; form: username, password, action (live categories). */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<LiveStreamCategoriesCallback>> getLiveCategoriesStream(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action);

    /** POST player_api.php, header Content-Type; form: username, password, action (live streams). */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<LiveStreamsCallback>> getLiveStreams(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action);

    /** POST player_api.php, header Content-Type; form: username, password, action (VOD categories). */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<VodCategoriesCallback>> getVodCategories(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action);

    /** POST player_api.php, header Content-Type; form: username, password, action (VOD streams). */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<VodStreamsCallback>> getVodStreams(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action);

    /** POST player_api.php, header Content-Type; form: username, password, action (series categories). */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<GetSeriesStreamCategoriesCallback>> getSeriesCategory(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action);

    /** POST player_api.php, header Content-Type; form: username, password, action (series). */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<GetSeriesStreamCallback>> getSeriesStreams(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action);

    /** POST player_api.php, header Content-Type; form: username, password, action (VOD info), vod_id. */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<VodInfoCallback> getVodInfo(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action, @Field("vod_id") int vodId);

    /** POST player_api.php, header Content-Type; form: username, password, action (series info), series_id; the raw JSON. */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<JsonElement> fetchRemoteData(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action, @Field("series_id") String seriesId);

    /** POST player_api.php, header Content-Type; form: username, password, action (EPG of one stream), stream_id. */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<LiveStreamsEpgCallback> getLiveStreamsEpg(@Header("Content-Type") String contentType, @Field("username") String username, @Field("password") String password, @Field("action") String action, @Field("stream_id") int streamId);

    /** POST player_api.php, form: username, password, action (announcements). The panel's announcements. */
    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<AnnouncementsResponsePojo>> getAnnouncements(@Field("username") String username, @Field("password") String password, @Field("action") String action);

    // ---- movie database: v3 ----

    /** GET 3/movie/{movie_id}/credits?api_key. */
    @GET("3/movie/{movie_id}/credits")
    Call<TMDBCastsCallback> getMovieCasts(@Path("movie_id") int movieId, @Query("api_key") String apiKey);

    /** GET 3/movie/{movie_id}?api_key: the details, with the movie's genres. */
    @GET("3/movie/{movie_id}")
    Call<TMDBGenreCallback> getMovieGenres(@Path("movie_id") int movieId, @Query("api_key") String apiKey);

    /** GET 3/movie/{movie_id}/videos?api_key. */
    @GET("3/movie/{movie_id}/videos")
    Call<TMDBTrailerCallback> getMovieTrailers(@Path("movie_id") int movieId, @Query("api_key") String apiKey);

    /** GET 3/search/movie?api_key, query. */
    @GET("3/search/movie")
    Call<SearchTMDBMoviesCallback> searchMovies(@Query("api_key") String apiKey, @Query("query") String query);

    /** GET 3/person/{person_id}?api_key, append_to_response. */
    @GET("3/person/{person_id}")
    Call<TMDBPersonInfoCallback> getPersonInfo(@Path("person_id") String personId, @Query("api_key") String apiKey, @Query("append_to_response") String appendToResponse);

    /** GET 3/tv/{tv_id}/credits?api_key. */
    @GET("3/tv/{tv_id}/credits")
    Call<TMDBCastsCallback> getTvCasts(@Path("tv_id") int tvId, @Query("api_key") String apiKey);

    /** GET 3/tv/{tv_id}?api_key. */
    @GET("3/tv/{tv_id}")
    Call<TMDBTVShowsInfoCallback> getTvShowInfo(@Path("tv_id") int tvId, @Query("api_key") String apiKey);

    /** GET 3/tv/{tv_id}/videos?api_key. */
    @GET("3/tv/{tv_id}/videos")
    Call<TMDBTrailerCallback> getTvTrailers(@Path("tv_id") int tvId, @Query("api_key") String apiKey);

    /** GET 3/search/tv?api_key, query. */
    @GET("3/search/tv")
    Call<SearchTMDBTVShowsCallback> searchTvShows(@Query("api_key") String apiKey, @Query("query") String query);

    // ---- client area: includes/api.php ----

    /** POST includes/api.php, form: username, password, action, responsetype, clientid, status: the client's services. */
    @FormUrlEncoded
    @POST("includes/api.php")
    Call<ArrayList<ServiceItem>> getServices(@Field("username") String username, @Field("password") String password, @Field("action") String action, @Field("responsetype") String responseType, @Field("clientid") int clientId, @Field("status") String status);

    /** POST includes/api.php, form: username, password, action, responsetype, userid, status: the client's invoices. */
    @FormUrlEncoded
    @POST("includes/api.php")
    Call<ServiceDetail> getServiceDetail(@Field("username") String username, @Field("password") String password, @Field("action") String action, @Field("responsetype") String responseType, @Field("userid") int userId, @Field("status") String status);

    /** POST includes/api.php, form: username, password, action, responsetype, clientid: the client's support tickets. */
    @FormUrlEncoded
    @POST("includes/api.php")
    Call<JsonObject> getTickets(@Field("username") String username, @Field("password") String password, @Field("action") String action, @Field("responsetype") String responseType, @Field("clientid") int clientId);

    /** POST includes/api.php, form: username, password, action, responsetype, clientid, deptid, subject, message, priority: opens a ticket. */
    @FormUrlEncoded
    @POST("includes/api.php")
    Call<JsonObject> openTicket(@Field("username") String username, @Field("password") String password, @Field("action") String action, @Field("responsetype") String responseType, @Field("clientid") int clientId, @Field("deptid") int deptId, @Field("subject") String subject, @Field("message") String message, @Field("priority") String priority);

    // ---- billing: billing.php ----

    /** POST billing.php, form: api_user, username, userid, api_key, app_id, amount, password, command, mac, plan_id, plan, purchase_token. */
    @FormUrlEncoded
    @POST("billing.php")
    Call<BillingIsPurchasedCallback> billingIsPurchased(@Field("api_user") String apiUser, @Field("username") String username, @Field("userid") String userId, @Field("api_key") String apiKey, @Field("app_id") String appId, @Field("amount") String amount, @Field("password") String password, @Field("command") String command, @Field("mac") String mac, @Field("plan_id") int planId, @Field("plan") String plan, @Field("purchase_token") String purchaseToken);

    /** POST billing.php, form: api_user, username, purchase_token, api_key, app_id, userid, plan_id, command. */
    @FormUrlEncoded
    @POST("billing.php")
    Call<BillingGetDevicesCallback> billingGetDevices(@Field("api_user") String apiUser, @Field("username") String username, @Field("purchase_token") String purchaseToken, @Field("api_key") String apiKey, @Field("app_id") String appId, @Field("userid") String userId, @Field("plan_id") int planId, @Field("command") String command);

    /** POST billing.php, form: api_user, username, purchase_token, api_key, app_id, device_id, password, command, device_name. */
    @FormUrlEncoded
    @POST("billing.php")
    Call<BillingLoginClientCallback> billingLoginClient(@Field("api_user") String apiUser, @Field("username") String username, @Field("purchase_token") String purchaseToken, @Field("api_key") String apiKey, @Field("app_id") String appId, @Field("device_id") String deviceId, @Field("password") String password, @Field("command") String command, @Field("device_name") String deviceName);

    /** POST billing.php, form: api_user, username, device_id, api_key, app_id, plan_id, command, purchase_token, device_name, device_text. */
    @FormUrlEncoded
    @POST("billing.php")
    Call<BillingUpdateDevicesCallback> billingUpdateDevices(@Field("api_user") String apiUser, @Field("username") String username, @Field("device_id") String deviceId, @Field("api_key") String apiKey, @Field("app_id") String appId, @Field("plan_id") int planId, @Field("command") String command, @Field("purchase_token") String purchaseToken, @Field("device_name") String deviceName, @Field("device_text") String deviceText);

    /** POST billing.php, form: purchase_token, device_id, api_user, app_id, device_name, api_key, command, url, username. */
    @FormUrlEncoded
    @POST("billing.php")
    Call<RegisterClientCallback> registerClient(@Field("purchase_token") String purchaseToken, @Field("device_id") String deviceId, @Field("api_user") String apiUser, @Field("app_id") String appId, @Field("device_name") String deviceName, @Field("api_key") String apiKey, @Field("command") String command, @Field("url") String url, @Field("username") String username);

    // ---- activation: activation.php ----

    /** POST activation.php, JSON body (the activation code and the device's MAC among its members). */
    @POST("activation.php")
    Call<ActivationCallBack> activate(@Body JsonObject body);
}
