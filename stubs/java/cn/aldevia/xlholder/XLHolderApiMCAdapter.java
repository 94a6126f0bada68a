// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
package cn.aldevia.xlholder;

public class XLHolderApiMCAdapter {
    public enum UserType { USER, ADMIN }
}
