package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import pb.by2b_2;
import pb.by3c_2;

/**
 * It applies to type uses and type parameters. Its class list names ConversionCategories,
 * FormatArgument and FormatString, which all live in this package.
 */
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@by2b_2 ({ConversionCategories.class, FormatArgument.class, FormatString.class})
@by3c_2 (value = {TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@pb.bybe_2(TypeUseLocation.LOWER_BOUND)
public @interface TypeUseMarker {
}
