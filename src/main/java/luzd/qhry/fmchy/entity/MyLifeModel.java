/*
 * Computes all counts once in the constructor from a birth date, a life span in years and a given
 * time. The getters only read the two arrays, index by index in the order of UNITS.
 */
package luzd.qhry.fmchy.entity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/**
 * Whole years, months, weeks, days, hours and minutes lived since the birth date, and left until
 * the birthday of the age to live to.
 */
public class MyLifeModel {
    /**
     * Each unit's index is the one the getters read, so the order here must stay in step with
     * them.
     */
    private static final ChronoUnit[] UNITS = {ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.WEEKS,
            ChronoUnit.DAYS, ChronoUnit.HOURS, ChronoUnit.MINUTES};
    private final long[] life = new long[UNITS.length];
    private final long[] surplus = new long[UNITS.length];

    public MyLifeModel(LocalDate birth, int lifeAge, LocalDateTime now) {
        // Birth is taken as midnight of that day, and the end as the same moment lifeAge years
        // later.
        LocalDateTime born = birth.atStartOfDay();
        LocalDateTime end = born.plusYears(lifeAge);
        for (int i = 0; i < UNITS.length; i++) {
            // between counts whole units and drops the rest, so someone thirty years and five
            // months old gets 30 years and 365 months. Once now is past the end, the surplus
            // values turn negative.
            life[i] = UNITS[i].between(born, now);
            surplus[i] = UNITS[i].between(now, end);
        }
    }

    /**
     * Same value as getLifeYear.
     */
    public long getAge() {
        return life[0];
    }

    public long getLifeYear() {
        return life[0];
    }

    public long getLifeMonth() {
        return life[1];
    }

    public long getLifeWeek() {
        return life[2];
    }

    public long getLifeDay() {
        return life[3];
    }

    public long getLifeHour() {
        return life[4];
    }

    public long getLifeMinute() {
        return life[5];
    }

    public long getSurplusYear() {
        return surplus[0];
    }

    public long getSurplusMonth() {
        return surplus[1];
    }

    public long getSurplusWeek() {
        return surplus[2];
    }

    public long getSurplusDay() {
        return surplus[3];
    }

    public long getSurplusHour() {
        return surplus[4];
    }

    public long getSurplusMinute() {
        return surplus[5];
    }
}
