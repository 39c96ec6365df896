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

import okhttp3.OkHttpClient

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

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Gson reads the responses, whose fields carry @SerializedName.
     */
    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideApiInterface(retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)

    @Provides
    fun provideApiHelper(apiHelper: ApiHelperImplementation): ApiHelper = apiHelper
}
