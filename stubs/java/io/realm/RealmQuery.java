/* Stand-in for Realm Java (io.realm:realm-android-library): query over one model class of the in-memory store. Conditions are
 * joined by AND unless or() stands between them; AND binds tighter than OR, and beginGroup()/endGroup() bracket a part. Field names may be paths such as "sender.id". */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private final ArrayDeque<List<List<Predicate<Object>>>> openGroups = new ArrayDeque<>();
    private String[] sortFields = new String[0];
    private Sort[] sortOrders = new Sort[0];

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> condition(String field, Predicate<Object> test) {
        return add(row -> test.test(RealmStore.read(row, field)));
    }

    private RealmQuery<E> add(Predicate<Object> rowTest) {
        List<List<Predicate<Object>>> group = openGroups.isEmpty() ? alternatives : openGroups.peek();
        group.get(group.size() - 1).add(rowTest);
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    private static boolean sameText(Object a, String b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        return casing == Case.INSENSITIVE ? a.toString().equalsIgnoreCase(b) : a.toString().equals(b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> sameText(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, v -> !sameText(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> {
            if (v == null || value == null) {
                return false;
            }
            if (casing == Case.INSENSITIVE) {
                return v.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return v.toString().contains(value);
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return condition(fieldName, v -> v instanceof Number && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return condition(fieldName, v -> v instanceof Number && ((Number) v).longValue() < value);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        (openGroups.isEmpty() ? alternatives : openGroups.peek()).add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        openGroups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = openGroups.pop();
        return add(row -> group.stream().anyMatch(conditions -> conditions.stream().allMatch(c -> c.test(row))));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, copy());
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz);
        copy.alternatives.clear();
        for (List<Predicate<Object>> conditions : alternatives) {
            copy.alternatives.add(new ArrayList<>(conditions));
        }
        copy.sortFields = sortFields;
        copy.sortOrders = sortOrders;
        return copy;
    }

    List<E> evaluate() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (E row : realm.store.rows(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (sortFields.length > 0) {
            rows.sort(comparator());
        }
        return rows;
    }

    private boolean matches(Object row) {
        for (List<Predicate<Object>> conditions : alternatives) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nulls come first in ascending order, as in Realm.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<E> comparator() {
        Comparator<E> comparator = (a, b) -> 0;
        for (int i = 0; i < sortFields.length; i++) {
            final String field = sortFields[i];
            Comparator<E> byField = (a, b) -> {
                Object x = RealmStore.read(a, field);
                Object y = RealmStore.read(b, field);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                if (x instanceof Number && y instanceof Number) {
                    return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                }
                return ((Comparable) x).compareTo(y);
            };
            comparator = comparator.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return comparator;
    }

    @Override
    public String toString() {
        return "RealmQuery<" + clazz.getSimpleName() + "> sort " + Arrays.toString(sortFields);
    }
}
