/*
 * Keeps the generated database it is constructed with and implements no queries, matching the
 * empty interface.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl;

public final class AnalyticsDaoImpl implements AnalyticsDao {
  public final EasyPlexDatabase_Impl database;

  public AnalyticsDaoImpl(@NonNull final EasyPlexDatabase_Impl database) {
    this.database = database;
  }
}
