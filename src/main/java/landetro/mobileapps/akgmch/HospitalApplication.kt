package landetro.mobileapps.akgmch

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

@HiltAndroidApp
class HospitalApplication : Application() {
    /**
     * The app's object graph, built on first use.
     */
    val component by lazy { AppComponent(this) }
}
