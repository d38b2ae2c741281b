/*
 * A stand-in for the licence SDK's service interface (app.license.api.LicenseApi), which is not published:
 * the licence check and the GPS-trace upload of the speed-trap engine.
 */
package app.license.api;

import com.tortafen.aes.model.AccessTokenInput;
import com.tortafen.aes.model.AccessTokenResponse;
import com.tortafen.engine.tmc.TmcUploadBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LicenseApi {
    @POST("license/verify")
    Call<AccessTokenResponse> verifyLicense(@Body AccessTokenInput input);

    @POST("tmc/upload")
    Call<Object> uploadStaticEpoch(@Body TmcUploadBody body);
}
