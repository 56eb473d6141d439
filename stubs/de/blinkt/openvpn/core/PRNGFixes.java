// Stand-in for the OpenVPN engine's PRNGFixes: the real one patches SecureRandom on old Android
// versions; nothing here needs patching, so apply() does nothing.
package de.blinkt.openvpn.core;

public class PRNGFixes {
    public static void apply() {
    }
}
