package utils;

import soltaNix.CryptoHelper;

/** Second name of {@link CryptoHelper}, as {@code ad.placement.AdSourceLoader} calls it. */
public class Crypto extends CryptoHelper {
}
