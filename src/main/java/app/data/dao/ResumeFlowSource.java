package app.data.dao;

public interface ResumeFlowSource {
    /**
     * Declares the same observeById as ResumeDao, with the parameter named tmdbId.
     */
    androidx.room.u_2 observeById(int tmdbId);
}
