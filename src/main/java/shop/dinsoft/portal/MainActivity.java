package shop.dinsoft.portal;

import com.getcapacitor.BridgeActivity;

/**
 * Adds no overrides, so all behavior is inherited from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {
    // Capacitor handles initialization
}
