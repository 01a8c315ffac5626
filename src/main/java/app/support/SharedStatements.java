/*
 * Static helpers, each holding a short statement sequence that several call sites repeat: building
 * key ids, single hash-code steps, a layout node update and three-part string joining. They keep
 * no state, and the private constructor prevents instances.
 */
package app.support;

import androidx.compose.runtime.Composer;

import app.keyinput.KeyUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Updater;

/**
 * Statements R8 copied out of many call sites into one class (an outline class: it has no library
 * counterpart). Each member is the sequence of statements that the call sites shared.
 */
public final class SharedStatements {
    private SharedStatements() {
    }

    /** Five key ids built one after another (KeyCodes class init). */
    public static void toKeyIds(int first, int second, int third, int fourth, int fifth) {
        // The ids returned by toKeyId are dropped. Only the calls themselves matter, and they run
        // in order from first to fifth.
        KeyUtils.toKeyId(first);
        KeyUtils.toKeyId(second);
        KeyUtils.toKeyId(third);
        KeyUtils.toKeyId(fourth);
        KeyUtils.toKeyId(fifth);
    }

    /** One step of a data-class hashCode: (hash + Double.hashCode(value)) * multiplier. */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hashCode: (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hashCode: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Unlike the other hash steps, this one takes the value last. Example: hash 17, multiplier
        // 31 and true give (17 + 1231) * 31 = 38688, while false would add 1237. Overflow wraps
        // silently in int arithmetic.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The composite-key-hash and deactivated-node steps of an inlined Layout: sets the node's key
     * hash when it is inserted, then reconciles it with the given node operation.
     */
    public static void updateNode(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 operation) {
        Updater.init(composer, keyHash, setKeyHash);
        Updater.reconcile(nodeComposer, operation);
    }

    /** String concatenation of three parts: first + second + third. */
    public static String join(String first, String second, String third) {
        // A null part appears as the text null.
        return first + second + third;
    }
}
