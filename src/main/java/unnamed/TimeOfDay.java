package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Hour and minute of a stored schedule time ("H:M", e.g. scheduled_start_time). */
public final class TimeOfDay {
    private TimeOfDay() {
    }

    /**
     * Splits on ":" and parses the first part; for example, "7:05" gives 7. Non-digits throw
     * NumberFormatException. Input without a colon is one part.
     */
    public static final int parseHour(String $this$parseHour) {
        Pattern compile = Pattern.compile(":");
        Matcher matcher = compile.matcher($this$parseHour);
        List split;

        if(!matcher.find()){

            split = Collections.singletonList(($this$parseHour).toString());

        }else{
            int startIndex = 0;
            ArrayList strings = new ArrayList( 10);
            do {(strings).add(($this$parseHour).subSequence(startIndex, matcher.start()).toString());
                startIndex = matcher.end();
            }while (matcher.find());

            (strings).add(($this$parseHour).subSequence(startIndex, ($this$parseHour).length()).toString());
            split = strings;
        }

        return Integer.parseInt((String) split.get(0));
    }


    public static final int parseMinute(String $this$parseMinute) {
        Pattern compile = Pattern.compile(":");
        Matcher matcher = compile.matcher($this$parseMinute);
        List split;
        if(!matcher.find()){

            split = Collections.singletonList(($this$parseMinute).toString());
        }else{
            int startIndex = 0;
            ArrayList strings = new ArrayList( 10);
            do {(strings).add(($this$parseMinute).subSequence(startIndex, matcher.start()).toString());
                startIndex = matcher.end();
            }while (matcher.find());

            (strings).add(($this$parseMinute).subSequence(startIndex, ($this$parseMinute).length()).toString());
            split = strings;
        }

        // Parses the second part; for example, "7:05" gives 5.
        return Integer.parseInt((String) split.get(1));
    }

    // Moved as it is out of ComposeUtils (a schedule time the settings' time dialog saves).
    public static final String formatHourMinute(int hour, int minute) {
        String hourString = String.valueOf(hour);
        String minuteString = String.valueOf(minute);

        // Single digits get a leading zero; for example, (9, 5) gives "09:05".
        if (hour < 10) {
            hourString = "0" + hour;
        }

        if (minute < 10) {
            minuteString = "0" + minute;
        }

        return hourString + ":" + minuteString;
    }

    // Moved as it is out of ComposeUtils (the schedule rows' summaries).
    public static final String formatTimeString(String $this$formatTime) {
        int hour = TimeOfDay.parseHour($this$formatTime);
        int minute = TimeOfDay.parseMinute($this$formatTime);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, set on today's date. Style 3 is
        // DateFormat.SHORT; for example, "14:30" gives "2:30 PM" in a US locale.
        instance.set(11, hour);
        instance.set(12, minute);

        String format = DateFormat.getTimeInstance(3).format(instance.getTime());
        return format;
    }
}
