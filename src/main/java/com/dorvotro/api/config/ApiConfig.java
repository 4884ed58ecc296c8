/*
 * Supplies the HTTP logging capability flag and the app version name and code as strings.
 */
package com.dorvotro.api.config;

public interface ApiConfig {
  boolean isCapableOfHttpLogging();
  String getVersionName();
  String getVersionCode();
}
