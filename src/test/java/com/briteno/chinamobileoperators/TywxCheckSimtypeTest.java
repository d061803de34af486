/*
 * Checks how getSimType picks a carrier constant and how the Get* helpers read phone data, using a
 * Robolectric-built TywxCheckSimtype activity whose TelephonyManager is shadowed. getSimType is
 * expected to use the SIM operator code only when the SIM is ready. An IMSI prefix is expected to
 * win over that code, and CP_Unknow is the fallback, with no memory of an earlier result. The
 * string getters turn null or empty values into "Unknow".
 */
package com.briteno.chinamobileoperators;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class TywxCheckSimtypeTest {
    private TywxCheckSimtype activity;
    private ShadowTelephonyManager phone;

    @Before
    public void setUp() {
        // setup() drives the activity through its start-up lifecycle, so it can hand out system
        // services.
        activity = Robolectric.buildActivity(TywxCheckSimtype.class).setup().get();
        phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setSimState(TelephonyManager.SIM_STATE_READY);
        // Each test starts from a ready SIM with no IMSI, so the operator code alone decides
        // unless the test sets an IMSI.
        phone.setSubscriberId(null);
    }

    @Test
    public void carrierComesFromTheOperatorOfAReadySim() {
        // Row i lists the operator codes expected to map to carriers[i]. The code is also the
        // assertion message, so a failure names it.
        String[][] operators = {
            {"46000", "46002", "46007"}, {"46001", "46006"}, {"46003", "46005"}};
        int[] carriers = {TywxCheckSimtype.CP_ChinaMobile, TywxCheckSimtype.CP_ChinaUnicom,
            TywxCheckSimtype.CP_ChinaTelecom};
        for (int i = 0; i < carriers.length; i++) {
            for (String operator : operators[i]) {
                phone.setSimOperator(operator);
                assertEquals(operator, carriers[i], TywxCheckSimtype.getSimType(activity));
            }
        }
    }

    @Test
    public void imsiPrefixOverridesTheOperator() {
        phone.setSimOperator("46001");
        phone.setSubscriberId("460001234567890");
        // Operator 46001 alone gives CP_ChinaUnicom, yet an IMSI starting with 46000 turns the
        // answer into CP_ChinaMobile.
        assertEquals(TywxCheckSimtype.CP_ChinaMobile, TywxCheckSimtype.getSimType(activity));
    }

    @Test
    public void operatorOfASimThatIsNotReadyIsIgnored() {
        phone.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        phone.setSimOperator("46000");
        assertEquals(TywxCheckSimtype.CP_Unknow, TywxCheckSimtype.getSimType(activity));
    }

    @Test
    public void unknownWhenNothingMatchesEvenAfterAMatch() {
        phone.setSimOperator("46003");
        assertEquals(TywxCheckSimtype.CP_ChinaTelecom, TywxCheckSimtype.getSimType(activity));
        // Both codes are set to values outside every row, and the result must drop back, so a
        // carrier found on the previous call is not kept.
        phone.setSimOperator("310260");
        phone.setSubscriberId("310260000000000");
        assertEquals(TywxCheckSimtype.CP_Unknow, TywxCheckSimtype.getSimType(activity));
    }

    @Test
    public void imsiAndOperatorAreReadWithUnknowForNone() {
        phone.setSubscriberId("460011234567890");
        assertEquals("460011234567890", TywxCheckSimtype.GetSimIMSI(activity));
        phone.setSubscriberId(null);
        // Both null and the empty string must come back as "Unknow".
        assertEquals("Unknow", TywxCheckSimtype.GetSimIMSI(activity));
        phone.setSubscriberId("");
        assertEquals("Unknow", TywxCheckSimtype.GetSimIMSI(activity));

        phone.setSimOperator("46006");
        assertEquals("46006", TywxCheckSimtype.GetSimOperator(activity));
        phone.setSimOperator("");
        assertEquals("Unknow", TywxCheckSimtype.GetSimOperator(activity));
    }

    @Test
    public void deviceIdAndSimStateAreWhatThePhoneHolds() {
        phone.setDeviceId("861234567890123");
        assertEquals("861234567890123", TywxCheckSimtype.GetIMEI(activity));
        phone.setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
        assertEquals(TelephonyManager.SIM_STATE_PIN_REQUIRED, TywxCheckSimtype.GetSimState(activity));
    }
}
