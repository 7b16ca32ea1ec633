/*
 * Holds a response body, its headers both as a map and as a list, and a validity flag. The
 * byte-array constructor builds the header map from HeaderEntry items. The int constructor makes
 * either an invalid instance (for 2) or an empty valid one (for any other value). The no-argument
 * constructor leaves the fields null and false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class RawResponse
{
    public Object data;

    public Object headerMap;

    public Object headerList;

    public boolean valid;

    public RawResponse()
    {
    }

    public RawResponse(int i)
    {
        switch(i)
        {
            case 2:
                this.valid = false;
                return;
            default:
                this.data = new Object();
                this.headerMap = Collections.EMPTY_MAP;
                this.headerList = new ArrayList();
                this.valid = true;
                return;
        }
    }

    public RawResponse(byte[] data, boolean valid, List list)
    {
        Map map;
        // A null list gives a null map, and an empty list gives the shared empty map. Otherwise
        // the entries go into a case-insensitive TreeMap, where a later duplicate name replaces
        // the value but keeps the first spelling. For example, "Content-Type" followed by
        // "content-type" keeps the first key with the second value.
        if(list == null)
        {
            map = null;
        }
        else if(list.isEmpty())
        {
            map = Collections.EMPTY_MAP;
        }
        else
        {
            // Header names are matched without regard to case
            TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            map = treeMap;
            for(HeaderEntry header : (List<HeaderEntry>) list)
            {
                treeMap.put(header.name, header.value);
            }
        }
        this.data = data;
        this.headerMap = map;
        if(list != null)
        {
            // The list is wrapped rather than copied, so later changes to the caller's list show
            // through headerList.
            this.headerList = Collections.unmodifiableList(list);
        }
        else
        {
            this.headerList = null;
        }
        this.valid = valid;
    }
}
