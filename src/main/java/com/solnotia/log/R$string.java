package com.solnotia.log;

/** @noinspection ALL*/
public final class R$string {
  public static int logError=2131951708;

  public static int logLevel=2131951774;

  public static int logMessage=2131951844;

  public static int logTag=2131951946;
}
