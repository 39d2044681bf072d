/*
 * Declares the single Retrofit request for the ads settings; callers create it from a Retrofit
 * instance and run the returned Call themselves.
 */
package app.frames.core.api;

import com.renmevia.jesusphotoframesandeditors.models.AdsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The ads-settings server: GET {base}ads_settings?package_name=... */
public interface ApiService {
    @GET("ads_settings")
    Call<AdsModel> getPackage(@Query("package_name") String packageName);
}
