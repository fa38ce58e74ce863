package pathutil;

import java.io.File;
import java.nio.file.Path;

public final class PathUtils {
   // Defines method `toFile()` of one required parameter that when called returns the result of the
   // method `toFile()` called on the parameter.
  public static File toFile(Path p) {
    // Throws UnsupportedOperationException for a path outside the default file system.
    return p.toFile();
  }
}
