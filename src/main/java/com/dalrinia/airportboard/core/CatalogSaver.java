/*
 * Runs as a coroutine body that copies the in-memory AirportCatalog state into a Catalog$Stored,
 * encodes it with the shared board Json and writes it through a temporary file in the catalog's
 * directory. invoke goes through create, which makes a fresh instance holding the scope, and then
 * runs invokeSuspend once with Unit. The body never suspends. Its outcome, either the rename
 * result or a caught throwable passed through g_2.p, is returned boxed.
 */
package com.dalrinia.airportboard.core;

import com.dalrinia.airportboard.core.model.SerializersKt;

import g0.g_2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;
import java.util.Map;

import jb.Result;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/** Writes the catalog to a temporary file and then renames it over the catalog file. */
public final class CatalogSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public CatalogSaver(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CatalogSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CatalogSaver catalogSaver = new CatalogSaver(2, continuation);
        catalogSaver.scope = obj;
        return catalogSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.U(obj);
        Object result;
        try {
            Object companion = Catalog$Stored.Companion;
            AirportCatalog airportCatalog = AirportCatalog.INSTANCE;
            int version = AirportCatalog.catalogVersion;
            Boolean logosEnabled = (Boolean) AirportCatalog.logosEnabled.getValue();
            // toList copies the current map values, so later additions or removals in the maps do
            // not change the lists being written; their order is whatever order the maps iterate
            // in.
            List airports = CollectionsKt.toList((Iterable) ((Map) AirportCatalog.airportMap.getValue()).values());
            List airlines = CollectionsKt.toList((Iterable) ((Map) AirportCatalog.airlineMap.getValue()).values());
            Catalog$Stored stored = new Catalog$Stored(version, logosEnabled, airports, airlines);
            File parentFile = AirportCatalog.getCatalogFile().getParentFile();
            // The temporary file sits beside the catalog file so that renameTo stays within one
            // directory.
            File file = new File(parentFile, "catalog.json.tmp");
            ub.a_2.Z(file, SerializersKt.getBoardJson().encodeToString((KSerializer) Catalog$Stored.Companion.serializer(), stored));
            // renameTo reports failure by returning false rather than throwing, so a failed rename
            // yields false and never reaches the catch block.
            result = file.renameTo(AirportCatalog.getCatalogFile());
        } catch (Throwable th) {
            result = g_2.p(th);
        }
        return Result.box(result);
    }
}
