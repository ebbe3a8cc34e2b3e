package unnamed;

interface AttestationClient {
    EngagementDataClient contextOf();
}
