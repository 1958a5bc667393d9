package app.data.dao;

import com.seldelio.plus.data.local.entity.Series;

/** The series in the user's list (table `series`), used when the list is kept on the device. */
public interface SeriesDao {

    void insertSeries(Series series);

    boolean isFavorite(int id);

    void deleteSeries(Series series);
}
