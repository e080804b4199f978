package app.database;

/**
 * An import-status row of DatabaseHelper: one download job of the current user (its name and
 * type), its status, and the time it was last updated.
 */
public class LoginDetails {
    public String name;
    public String type;
    public String status;
    public String startDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
