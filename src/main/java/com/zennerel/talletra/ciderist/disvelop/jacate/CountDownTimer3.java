package com.zennerel.talletra.ciderist.disvelop.jacate;

/** {@link CountDownTimer2} under the name the integral wall's views use. */
public class CountDownTimer3 extends CountDownTimer2 {
}
