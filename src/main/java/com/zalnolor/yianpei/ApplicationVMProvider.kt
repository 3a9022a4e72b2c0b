package com.zalnolor.yianpei

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * 应用级ViewModel提供者：ViewModel存放在与应用同生命周期的ViewModelStore中，各页面取到同一个实例
 */
class ApplicationVMProvider {

    companion object {
        private val viewModelStore = ViewModelStore()
        private lateinit var provider: ViewModelProvider

        /**
         * 在Application.onCreate中初始化
         */
        fun init(application: Application) {
            provider = ViewModelProvider(viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application))
        }

        fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
            return provider.get(modelClass)
        }
    }
}
