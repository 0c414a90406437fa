/*
 * Supplies the graph's Retrofit, which resolves its host through Request.server and shares
 * Request.client. Also binds HomeRepository to its Network implementation.
 */
package com.ralvotro.anxinbang.base.di

import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.home.api.HomeRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class AppModule(private val app: App) {

    /** Paths are relative ("home/getBanner"); the host follows the anxinbang.server setting. */
    @Provides
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(Request.server("https://api.app.example/x/api/"))
        .client(Request.client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideHomeRepository(network: HomeRepository.Network): HomeRepository = network
}
