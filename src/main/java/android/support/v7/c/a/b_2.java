/*
 * Resolves a color-state-list resource id for a Context and caches the lists it builds itself, per
 * Context and per resource id. On API 23 and above it defers entirely to
 * Context.getColorStateList. Below that it checks the cache, then tries to build the list from the
 * resource's XML, and last hands off to android.support.v4.content.a_2.b. Cache reads and writes
 * are serialized on the lock object c. Each cached list is kept with the Configuration it was
 * built under, so a configuration change makes it stale. Drawables are resolved separately through
 * x.a().
 */
package android.support.v7.c.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.x;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class b_2
{
    /**
     * Per-Context cache from resource id to entry. The WeakHashMap lets a Context's entries go
     * once that Context is otherwise unreachable. It is read and written only while holding c.
     */
    private static final WeakHashMap<Context, SparseArray<a_2>> b;
    private static final Object c;
    /**
     * Holds one reusable TypedValue per thread, so e() can query resource types without allocating
     * on each call.
     */
    private static final ThreadLocal<TypedValue> a;
    
    static {
        a = new ThreadLocal<TypedValue>();
        b = new WeakHashMap<Context, SparseArray<a_2>>(0);
        c = new Object();
    }
    
    /**
     * Stores a list built by c() together with the current Configuration. Its single caller runs
     * it only after d() returned null, so any stale entry for resId has already been removed.
     */
    private static void a(final Context context, final int resId, final ColorStateList colorStateList) {
        synchronized (b_2.c) {
            SparseArray<a_2> entries = b_2.b.get(context);
            if (entries == null) {
                entries = new SparseArray<a_2>();
                b_2.b.put(context, entries);
            }
            entries.append(resId, new a_2(colorStateList, context.getResources().getConfiguration()));
        }
    }
    
    public static ColorStateList a(final Context context, final int resId) {
        ColorStateList colorStateList;
        // Context.getColorStateList exists from API 23, so the cache and XML path serve only older
        // releases.
        if (Build.VERSION.SDK_INT >= 23) {
            colorStateList = context.getColorStateList(resId);
        }
        else if ((colorStateList = d(context, resId)) == null) {
            // A null here means the id is a plain color or building failed. Such results are never
            // cached and go to the fallback below.
            final ColorStateList cachedColorStateList = c(context, resId);
            if (cachedColorStateList != null) {
                a(context, resId, cachedColorStateList);
                colorStateList = cachedColorStateList;
            }
            else {
                colorStateList = android.support.v4.content.a_2.b(context, resId);
            }
        }
        return colorStateList;
    }
    
    public static Drawable b(final Context context, final int resId) {
        return x.a().a(context, resId);
    }
    
    private static ColorStateList d(final Context context, final int resId) {
        synchronized (b_2.c) {
            final SparseArray<a_2> sparseArray = b_2.b.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                final a_2 cachedEntry = sparseArray.get(resId);
                if (cachedEntry != null) {
                    // Cached entries are only valid for the configuration they were inflated under
                    if (cachedEntry.b.equals(context.getResources().getConfiguration())) {
                        return cachedEntry.a;
                    }
                    // Drops an entry built under a different configuration, so the caller rebuilds
                    // and re-caches it.
                    sparseArray.remove(resId);
                }
            }
            return null;
        }
    }
    
    private static TypedValue a() {
        TypedValue typedValue;
        if ((typedValue = b_2.a.get()) == null) {
            typedValue = new TypedValue();
            b_2.a.set(typedValue);
        }
        return typedValue;
    }
    
    private static ColorStateList c(final Context context, final int resId) {
        ColorStateList list;
        if (e(context, resId)) {
            list = null;
        }
        else {
            final Resources resources = context.getResources();
            final XmlResourceParser xml = resources.getXml(resId);
            try {
                list = android.support.v7.c.a.a_2.a(resources, xml, context.getTheme());
            }
            catch (Exception ex) {
                // Any exception while building is logged and turned into null, so the caller falls
                // back instead of failing. The finally block closes the parser on both paths.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", ex);
                list = null;
            }
            finally {
                xml.close();
            }
        }
        return list;
    }
    
    // True when the resource resolves to a plain color value rather than an XML color list
    private static boolean e(final Context context, final int resId) {
        final Resources resources = context.getResources();
        final TypedValue typedValue = a();
        resources.getValue(resId, typedValue, true);
        // Types 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT through TYPE_LAST_COLOR_INT, the
        // integer color encodings. A literal color resource lands here, so c() skips XML parsing
        // for it.
        return typedValue.type >= 28 && typedValue.type <= 31;
    }
    
    /**
     * Cache entry that pairs a built list (a) with the Configuration current when it was stored
     * (b). d() compares b with the live configuration before handing out a.
     */
    private static class a_2
    {
        final ColorStateList a;
        final Configuration b;
        
        a_2(final ColorStateList colorStateList, final Configuration configuration) {
            this.a = colorStateList;
            this.b = configuration;
        }
    }
}
