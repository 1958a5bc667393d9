package app.data.dao;

/**
 * The DAO the injection code hands MediaRepository as its analytics source (the database's
 * mediaDao()). No caller uses a method of it.
 */
public interface AnalyticsDao {
}
