/*
 * Bottom qualifier of the TypeMarker hierarchy: it is a subtype of ConversionCategories,
 * FormatArgument and FormatString, and so of TypeMarker too.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;

/**
 * DefaultFor puts it on lower bounds by default, while TargetLocations allows it only on explicit
 * lower and upper bounds.
 */
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf ({ConversionCategories.class, FormatArgument.class, FormatString.class})
@TargetLocations (value = {TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@org.checkerframework.framework.qual.DefaultFor(TypeUseLocation.LOWER_BOUND)
public @interface TypeUseMarker {
}
