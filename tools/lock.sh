#!/bin/sh
# Regenerates the flat, pinned AndroidX dependency list. Paste the output into pom.xml between
# the "BEGIN/END generated android deps" markers. Dev-time only: the build never runs this.
# Pins: Kotlin and kotlinx-serialization artifacts that new roots reach at older versions are
# aligned with the compiler (2.3.21) and serialization-core (1.7.3).
# Kotlin's stdlib is left out (the pom declares it at ${kotlin.version}), and so is junit.
cd "$(dirname "$0")"
exec python3 resolve-android-deps.py \
  --main androidx.activity:activity-compose:1.13.0 \
         androidx.compose.material3:material3-android:1.5.0 \
         androidx.compose.ui:ui-android:1.13.0 \
         androidx.compose.foundation:foundation-android:1.13.0 \
         androidx.compose.animation:animation-android:1.13.0 \
         androidx.compose.material:material-ripple-android:1.13.0 \
         androidx.compose.material:material-icons-core-android:1.7.8 \
         androidx.appcompat:appcompat:1.7.1 \
         androidx.appcompat:appcompat-resources:1.7.1 \
         androidx.window:window:1.5.0 \
         androidx.browser:browser:1.8.0 \
         androidx.credentials:credentials:1.3.0 \
         androidx.credentials:credentials-play-services-auth:1.3.0 \
         com.google.android.libraries.identity.googleid:googleid:1.1.1 \
         androidx.security:security-crypto:1.1.0-alpha06 \
         androidx.camera:camera-core:1.5.3 \
         androidx.camera:camera-camera2:1.5.3 \
         androidx.camera:camera-lifecycle:1.5.3 \
         androidx.camera:camera-view:1.5.3 \
         com.google.zxing:core:3.5.3 \
         io.coil-kt:coil-compose:2.7.0 \
         io.coil-kt:coil:2.7.0 \
         io.coil-kt:coil-base:2.7.0 \
         com.google.firebase:firebase-messaging:25.0.1 \
         com.squareup.okhttp3:okhttp:4.12.0 \
         org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.9.0 \
  --test androidx.compose.ui:ui-test-junit4-android:1.13.0 \
         androidx.compose.ui:ui-test-manifest:1.13.0 \
         androidx.test:core:1.7.0 androidx.test.ext:junit:1.3.0 androidx.test:runner:1.7.0 \
         androidx.test.espresso:espresso-core:3.7.0 androidx.test.espresso:espresso-idling-resource:3.7.0 \
         androidx.test:monitor:1.8.0 \
  --pin  org.jetbrains.kotlin:kotlin-stdlib:2.3.21 \
         org.jetbrains.kotlin:kotlin-parcelize-runtime:2.3.21 \
         org.jetbrains.kotlinx:kotlinx-serialization-protobuf:1.7.3 \
         org.jetbrains.kotlinx:kotlinx-serialization-protobuf-jvm:1.7.3 \
  --drop org.jetbrains.kotlin:kotlin-stdlib junit:junit
