/*
 * Probing task for a responder's host name. It starts in PROBING_1, and each checkState call
 * advances the state; once the state leaves the probing phase, the task cancels itself and asks
 * the owner to start announcing. Outgoing probes ask an ANY-type question for the host name and
 * carry the host's answers. Replies to incoming queries echo the queried name with a service
 * record pointing at the host. Any error hands control to the owner's recover.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Task that probes the responder's host name and services.
 */
public class NameProber extends ProberBase {

    static {
        Logger.getLogger(NameProber.class.getName());
    }

    public NameProber(Responder owner) {
        super(owner, defaultTtl);
        // The state field is set to PROBING_1, and that same state is passed to associate.
        associate(state = ProbeState.PROBING_1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean cancel() {
        // The association is dropped first, so a cancel always detaches the prober, whatever the
        // superclass returns.
        removeAssociation();
        return super.cancel();
    }

    @Override
    public String describe() {
        StringBuilder sb = AppUtils2.newStringBuilder("Prober(");
        Responder responder = owner;
        return AppUtils2.appendTwoAndGet(sb, responder != null ? responder.name : "", ")");
    }

    @Override
    public void checkState() {
        // The state is advanced before the phase test, so the test sees the new state.
        state = state.advance();
        boolean isProbing = state.phase == ProbeState.Phase.probing;
        if (!isProbing) {
            cancel();
            owner.startAnnouncing();
        }
    }

    @Override
    public DnsMessage appendQuestions(DnsMessage out) throws IOException {
        DnsMessage dnsMessage = out;
        DnsRecords question = DnsRecords.newQuestion(owner.localHost.name, RecordType.TYPE_ANY, DnsClass.CLASS_IN, false);
        dnsMessage.addQuestion(question);
        // Each of the host's answers, at the prober's ttl, is added through addAnswer, and the
        // loop carries on with whichever message that call returns.
        for (DnsRecord answer : (ArrayList<DnsRecord>) (ArrayList) owner.localHost.answers(DnsClass.CLASS_ANY, false, ttl)) {
            dnsMessage = addAnswer(dnsMessage, answer);
        }
        return dnsMessage;
    }

    @Override
    public DnsMessage appendResponse(DnsQuery queryIncoming, DnsMessage response) throws IOException {
        DnsMessage out = response;
        out = addQuestion(out, DnsRecords.newQuestion(queryIncoming.getQualifiedName(), RecordType.TYPE_ANY, DnsClass.CLASS_IN, false));
        // The service record takes priority, weight and port from the incoming query and points at
        // the local host name.
        out = addAnswer(out, new DnsRecord.Service(queryIncoming.getQualifiedName(), DnsClass.CLASS_IN, false, ttl, queryIncoming.priority, queryIncoming.weight, queryIncoming.port, owner.localHost.name));
        return out;
    }

    @Override
    public boolean isActive() {
        // The prober counts as active only while its owner is neither canceling nor canceled.
        return (!owner.isCanceling() && !owner.isCanceled());
    }

    @Override
    public DnsMessage createMessage() {
        return new DnsMessage(0);
    }

    @Override
    public void onError(Throwable throwable) {
        owner.recover();
    }

    @Override
    public String toString() {
        return describe() + " state: " + state;
    }

    @Override
    public String getStateName() {
        return "probing";
    }
}
