package unnamed;

import kotlin.ResultKt;

/**
 * checkResult throws the exception of a failed result (kotlin.Result's failure form) and lets any
 * other value pass.
 */
public final class ResultUtils {
    public static void checkResult(Object value) {
        ResultKt.throwOnFailure(value);
    }
}
