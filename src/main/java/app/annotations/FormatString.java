/*
 * Type-use qualifier kept at runtime, sitting below TypeMarker and above TypeUseMarker, which
 * lists it in its SubtypeOf.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Type qualifier carrying a string value.
 */
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(TypeMarker.class)
public @interface FormatString {
    // Required element with no default value.
    String value();
}
