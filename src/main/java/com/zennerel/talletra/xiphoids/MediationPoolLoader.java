package com.zennerel.talletra.xiphoids;

/** Another name of {@link GlobalAdPreloader}, the global preload listener. */
public class MediationPoolLoader extends GlobalAdPreloader {
}
