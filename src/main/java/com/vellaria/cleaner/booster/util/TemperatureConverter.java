/*
 * Converts Celsius to Fahrenheit as C × 9/5 + 32, so 37 °C gives about 98.6 °F.
 */
package com.vellaria.cleaner.booster.util;

public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    public static float celsiusToFahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }
}
