/*
 * Declares a marker annotation for methods and ten nested method annotations, each holding an
 * array of strings. All use CLASS retention, so they are kept in class files but cannot be read by
 * reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The outer annotation has no elements, so it is written bare as a plain marker.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface MethodAnnotation {

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Category {
    // When no value is given, the default is a one-element array, not an empty one, so the array's
    // length is still one.
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Label {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Feature {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Alias {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Import {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Option {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Description {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Group {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Example {
    String[] value() default {""};
  }

  @Target({ElementType.METHOD})
  @Retention(RetentionPolicy.CLASS)
  @interface Hint {
    // Like its siblings, this takes an array of strings, and Java lets a single string be written
    // without braces.
    String[] value() default {""};
  }
}
