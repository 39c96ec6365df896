/*
 * Provides the network layer through Hilt's app-wide component: the base address read from
 * resources feeds a single Retrofit with a Gson converter, that Retrofit builds the single
 * ApiInterface, and any request for ApiHelper gets ApiHelperImplementation.
 */
package landetro.mobileapps.akgmch.zDepedencyInjection

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelperImplementation
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiInterface

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule(private val context: Context) {
    /**
     * The backend's address is the string resource base_url.
     */
    @Provides
    fun provideBaseUrl(): String = context.getString(R.string.base_url)

    /**
     * Gson reads the responses, whose fields carry @SerializedName.
     */
    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Retrofit implements the interface at runtime from its annotated methods, and it refuses a
     * base URL whose path lacks a trailing slash, so base_url must end with one.
     */
    @Provides
    @Singleton
    fun provideApiInterface(retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)

    /**
     * Unscoped binding: the caller gets whatever instance Hilt makes for ApiHelperImplementation.
     */
    @Provides
    fun provideApiHelper(apiHelper: ApiHelperImplementation): ApiHelper = apiHelper
}
