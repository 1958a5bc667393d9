package plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subscription plan's state as the server reports it: the days it still runs. */
public final class PlanStatus {
    @SerializedName("days_left")
    @Expose
    private Integer daysLeft;

    public Integer getDaysLeft() {
        return daysLeft;
    }
}
