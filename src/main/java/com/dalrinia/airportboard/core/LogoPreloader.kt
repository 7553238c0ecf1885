package com.dalrinia.airportboard.core

import app.watch2.AppContext
import coil.Coil
import coil.request.ImageRequest

/** Loads the catalog's logos into the image cache ahead of their first use (AirportCatalog.preloadLogos). */
object LogoPreloader {
    fun preload() {
        val context = AppContext.get()
        val loader = Coil.imageLoader(context)
        val urls = AirportCatalog.airportMap.value.keys.map { "airport" to it } +
            AirportCatalog.airlineMap.value.keys.map { "airline" to it }
        for ((kind, code) in urls) {
            // The badges are 48 dp and larger, which take the 256 px image.
            val url = AirportCatalog.buildLogoUrl(kind, code, AirportCatalog.getCatalogLogo(kind, code), 48) ?: continue
            loader.enqueue(ImageRequest.Builder(context).data(url).build())
        }
    }
}
