package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.i18nformatter.qual.I18nConversionCategory;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Type qualifier holding a list of conversion categories.
 */
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(TypeMarker.class)
public @interface ConversionCategories {
    /**
     * The conversion categories.
     *
     * @return The conversion categories.
     */
    I18nConversionCategory[] value();
}
