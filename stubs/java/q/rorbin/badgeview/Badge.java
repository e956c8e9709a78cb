/* Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: what a bound badge offers. */
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();
}
