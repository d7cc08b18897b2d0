/*
 * Reports whether the previous call came at most 300 ms earlier, and stores each call's time in
 * static state shared by all callers.
 */
package soltaNix;

public class ThrottleUtil
{
    public static long lastCallTime = 0;
    public static int intervalMillis = 300;
    public static boolean isWithinInterval()
    {
        long currentTime = System.currentTimeMillis();
        boolean withinInterval = currentTime - lastCallTime <= intervalMillis;
        lastCallTime = currentTime;
        return withinInterval;
    }
}
