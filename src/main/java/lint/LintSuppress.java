package lint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lint 检查抑制标记（同 SuppressLint）
 */
@Retention(RetentionPolicy.CLASS)
public @interface LintSuppress {
    String[] value();
}
