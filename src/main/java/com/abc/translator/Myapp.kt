/*
 * Sets up the app's Koin dependency graph when the process starts, then wires two lifecycle hooks
 * used for ads. Activity callbacks keep currentActivity pointing at the most recently started
 * activity. A process-level observer uses that activity to show the app-open ad whenever the app
 * as a whole returns to the foreground. The injected ad objects are resolved lazily, so they only
 * work once startKoin in onCreate has run; both hooks are registered after it, so their first use
 * finds the graph ready.
 */
package com.abc.translator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.abc.translator.ads.AllInterAds
import com.abc.translator.ads.AppOpenManager
import com.abc.translator.ads.DirectAds
import com.abc.translator.ads.InterstitialSplash
import com.abc.translator.ads.NativeAds
import com.abc.translator.repository.AppInit
import com.abc.translator.repository.NewTranslatorDatabase
import com.abc.translator.repository.TranslationRepository
import com.abc.translator.repository.TranslatorRepository
import com.abc.translator.ui.dictionary.DictionaryViewModel
import com.abc.translator.ui.home.HomeViewModel
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class Myapp: Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Lazy Koin lookups: reading any of these three before startKoin has run fails, because no
     * graph exists yet.
     */
    private val appOpenManager: AppOpenManager by inject()
    private val allInterAds: AllInterAds by inject()
    private val interSplash: InterstitialSplash by inject()

    /**
     * Last activity that started while no app-open ad was showing. It stays null until the first
     * start and is not cleared when activities stop or are destroyed.
     */
    var currentActivity: Activity? = null

    // Shows the app-open ad when the process comes to the foreground, unless another ad is on screen
    private val defaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            if (!allInterAds.isShowingAd && !interSplash.isInterProgressShowing) {
                currentActivity?.let { appOpenManager.showAdIfAvailable(it) }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Each single is created once, on first request, and then shared. Each viewModel entry is
        // scoped to the owner that requests it. Every get() is matched by type against this graph.
        val lowerLevelModule = module {
            single { AppInit(get()) }
            single { InterstitialSplash() }
            single { DirectAds() }
            single { NativeAds(get()) }
            single { AllInterAds() }
            single {
                Room.databaseBuilder(androidApplication(), NewTranslatorDatabase::class.java, "AllLangTranslation1").build()
            }
            // These DAOs all come from the one shared database instance, so everything that uses
            // them works on the same Room database.
            single { get<NewTranslatorDatabase>().singleTransDao }
            single { get<NewTranslatorDatabase>().compoundLanguageItemDao }
            single { get<NewTranslatorDatabase>().multipleTransDao }
            single { get<NewTranslatorDatabase>().voiceTransDao }
            single { get<NewTranslatorDatabase>().selectedLanguageDao }
            // Its five constructor arguments are filled by type from the bindings above.
            single { TranslationRepository(get(),get(),get(),get(),get()) }
            single { TranslatorRepository() }
            viewModel { HomeViewModel(get(),get()) }
            viewModel { DictionaryViewModel(get()) }
            viewModel { com.abc.translator.ui.multi.MultiTranslationViewModel(get()) }
        }

        startKoin {
            androidContext(applicationContext)
            androidLogger()
            // AppOpenManager sits in its own module, but its get() resolves against the same
            // combined graph.
            modules(lowerLevelModule, module { single { AppOpenManager(get()) } })
        }


        registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(defaultLifecycleObserver)
    }

    override fun onActivityStarted(activity: Activity) {
        // An activity that starts while the app-open ad is showing is not recorded, so
        // currentActivity keeps the screen that was in front before the ad.
        if (!appOpenManager.isShowingAd) currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
