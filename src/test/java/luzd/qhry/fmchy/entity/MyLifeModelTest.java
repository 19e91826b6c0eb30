/*
 * Checks MyLifeModel's date arithmetic on the plain JVM with a fixed now: a birthday counts only
 * once it is reached, including a leap-day birthday.
 */
package luzd.qhry.fmchy.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;

public class MyLifeModelTest {

    @Test
    public void birthdayTodayCountsTheWholeYear() {
        LocalDateTime now = LocalDateTime.of(2026, 12, 17, 9, 30);
        MyLifeModel model = new MyLifeModel(LocalDate.of(1990, 12, 17), 80, now);
        assertEquals(36, model.getAge());
        assertEquals(36 * 12, model.getLifeMonth());
        // 80 minus 36 is 44, but one year fewer is expected as years left.
        assertEquals(43, model.getSurplusYear());
        // Minutes modulo a day equal 570, the time of now, so counting starts at the birth date's
        // midnight.
        assertEquals(9 * 60 + 30, model.getLifeMinute() % (24 * 60));
        assertEquals(35, new MyLifeModel(LocalDate.of(1990, 12, 18), 80, now).getAge());
    }

    @Test
    public void leapDayBirthdayComesAfterTheEndOfFebruary() {
        MyLifeModel model = new MyLifeModel(LocalDate.of(2000, 2, 29), 80, LocalDateTime.of(2001, 2, 28, 12, 0));
        assertEquals(0, model.getAge());
        assertEquals(365, model.getLifeDay());
        // 365 days floor to 52 whole weeks, and hours add the 12 of noon.
        assertEquals(52, model.getLifeWeek());
        assertEquals(365 * 24 + 12, model.getLifeHour());
        // A leap-day birthday is reached on the first day after February in a non-leap year.
        assertEquals(1, new MyLifeModel(LocalDate.of(2000, 2, 29), 80, LocalDateTime.of(2001, 3, 1, 0, 0)).getAge());
    }
}
