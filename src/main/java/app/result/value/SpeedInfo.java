package app.result.value;

public class SpeedInfo {
    private String unit;
    private String speed;

    /**
     * Returns null until setSpeed has been called at least once.
     */
    public String getSpeed() {
        return speed;
    }

    public String getUnit() {
        return unit;
    }

    public void setSpeed(String speed) {
        // A null or empty speed is stored as "0", so a set value is never null.
        if (speed == null || "".equals(speed)) {
            this.speed = "0";
        } else {
            this.speed = speed;
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
