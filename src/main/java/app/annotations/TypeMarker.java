package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import pb.by2b_2;
import pb.by3c_2;
import pb.bynq_2;

/**
 * ConversionCategories, FormatString and FormatArgument each name this annotation in their
 * pb.by2b_2 meta-annotation, while its own list stays empty.
 */
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@by2b_2({})
@pb.byeh_2
@bynq_2
@by3c_2 (value = {TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeMarker {
}
