package temporal;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;

public final class InstantUtils {
   // Defines a method `toInstant` of one required parameter of type `TemporalAccessor` that when
   // called returns the result of the method `Instant.from` supplied with an argument of the
   // parameter.
  public static Instant toInstant(TemporalAccessor accessor) {
    // Instant.from throws DateTimeException when the accessor has no instant, for example a
    // LocalDate.
    return Instant.from(accessor);
  }
}
