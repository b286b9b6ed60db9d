/*
 * Extension functions over Iterable, Collection and List that copy elements into lists and sets,
 * pick the first, last or single element, sort, subtract, average, sum and join into text. Most
 * copying goes through z, which adds every element to a given destination, and D, which copies a
 * Collection into a new ArrayList. B and E special-case sizes 0 and 1 and copy otherwise. r builds
 * its String by running q on a fresh StringBuilder.
 */
@file:JvmName("t")

package f.o

import java.util.NoSuchElementException

fun <T> Iterable<T>.A(): HashSet<T> {
    return z(HashSet<T>(c0.a(j.j(this, 12))))
}

/**
 * Empty and one-element collections get small lists, larger ones a copy via D, and other iterables
 * are first copied with C.
 */
public fun <T> Iterable<T>.B(): List<T> {
    if (this is Collection<T>) {
        return when (size) {
            0 -> emptyList()
            1 -> listOf(if (this is List<T>) get(0) else iterator().next())
            else -> this.D()
        }
    }
    return l.g(C())
}


/**
 * Returns a [MutableList] filled with all elements of this collection.
 */
public fun <T> Iterable<T>.C(): MutableList<T> {
    if (this is Collection<T>) 
        return this.D()
    // Non-collection iterables are walked once by z into a new ArrayList.
    return z(ArrayList<T>())
}

public fun <T> Collection<T>.D(): MutableList<T> {
    return ArrayList<T>(this)
}

/**
 * Returns a [Set] of all elements.
 */
public fun <T> Iterable<T>.E(): Set<T> {
    if (this is Collection<T>) {
        return when (size) {
            0 -> emptySet()
            1 -> setOf(if (this is List<T>) this[0] else iterator().next())
            else -> z(LinkedHashSet<T>(c0.a(size)))
        }
    }
    return k0.d(z(LinkedHashSet<T>()))
}

fun <T> Iterable<T>.F(): Iterable<IndexedValue<T>> {
    return z { iterator() }
}


/**
 * The Sequence calls iterator() again on each iteration, so it reads the source lazily.
 */
public fun <T> Iterable<T>.n(): Sequence<T> {
    return Sequence { iterator() }
}

/**
 * Averages in double precision; an empty iterable gives NaN, and 1f, 2f, 4f give 7/3, about 2.33.
 */
public fun Iterable<Float>.o(): Double {
    var sum: Double = 0.0
    var count: Int = 0
    for (element in this) {
        sum += element
        if (++count < 0) l.h()
    }
    return if (count == 0) Double.NaN else sum / count
}

public fun <T> List<T>.p(): T {
    if (isEmpty())
        throw NoSuchElementException("List is empty.")
    return get(0)
}

public fun <T, A : Appendable> Iterable<T>.q(
        buffer: A, separator: CharSequence = ", ", prefix: CharSequence = "",
        postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...",
        transform: ((T) -> CharSequence)? = null): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        // The separator comes before each element after the first, even before the element that
        // triggers the break: a, b, c with limit 2 give "a, b, ..." because the third pass appends
        // the separator, breaks, and count 3 > 2 appends truncated.
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            f.x.d_2.a(buffer, element, transform)
        } else break
    }
    if (limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

public fun <T> Iterable<T>.r(
        separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "",
        limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null): String {
    return q(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}

public fun <T> List<T>.t(): T {
    if (isEmpty())
        throw NoSuchElementException("List is empty.")
    return get(lastIndex)
}

/**
 * Keeps elements of this that are not in other, in order and with duplicates; an empty other
 * yields a copy from B.
 */
public fun <T> Iterable<T>.u(elements: Iterable<T>): List<T> {
    val other = h_2.a(elements, this)
    if (other.isEmpty())
        return this.B()

    val list = ArrayList<T>()
    for (element in this) {
        if (!other.contains(element))
            list.add(element)
    }
    return list
}

public fun <T> Iterable<T>.v(): T {
    return when (this) {
        is List -> return this.w()
        else -> {
            val iterator = iterator()
            if (!iterator.hasNext())
                throw NoSuchElementException("Collection is empty.")
            var single = iterator.next()
            if (iterator.hasNext())
                throw IllegalArgumentException("Collection has more than one element.")
            single
        }
    }
}

public fun <T> List<T>.w(): T {
    return when (size) {
        0 -> throw NoSuchElementException("List is empty.")
        1 -> get(0)
        else -> throw IllegalArgumentException("List has more than one element.")
    }
}

public fun <T> Iterable<T>.x(comparator: Comparator<in T>): List<T> {
    if (this is Collection) {
        // Larger collections are copied to an array, sorted there and returned as a list view of
        // it, leaving the receiver unchanged.
        if (size <= 1) return this.B()
        return (toTypedArray<Any?>() as Array<T>).apply { sortWith(comparator) }.asList()
    }
    return C().apply { sortWith(comparator) }
}


public fun Iterable<Long>.y(): Long {
    var sum: Long = 0L
    for (element in this) {
        sum += element
    }
    return sum
}

/**
 * Adds every element in iteration order and returns the same destination; a Set destination drops
 * duplicates.
 */
public fun <T, C : MutableCollection<in T>> Iterable<T>.z(destination: C): C {
    for (item in this)
        destination.add(item)
    return destination
}
