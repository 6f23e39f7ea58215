/*
 * Runs an mDNS lookup for one service's SRV, TXT and address records. The constructor attaches the
 * service description to the client, registers it as a listener, and feeds it any unexpired
 * matching records already in the client's cache. addQuestions asks for SRV and TXT by the
 * qualified name and, once a server name is known, for A and AAAA by that name. addAnswers adds
 * the cached records of those same kinds to the packet. Neither method adds anything once the
 * description reports data. cancel unregisters the listener unless the description is persistent.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public class ServiceInfoResolver extends DnsResolverTask {
   public final ServiceDescription serviceInfo;

   public ServiceInfoResolver(MdnsClient dns, ServiceDescription serviceInfo) {
      super(dns);
      this.serviceInfo = serviceInfo;
      this.serviceInfo.state.dns = this.dns;
      MdnsClient client = this.dns;
      // A TYPE_ANY question in class IN, used only to filter cache entries by name, class and type
      // below.
      DnsEntry question = DnsQuestion.newQuestion(serviceInfo.getQualifiedName(), RecordType.TYPE_ANY, RecordClass.CLASS_IN, false);
      long now = System.currentTimeMillis();
      client.listeners.add(serviceInfo);

      // The cache is searched by the lower-cased name, but the check below compares names exactly,
      // so an entry whose stored name differs in case is not applied.
      for (DnsEntry entry : client.cache.getEntriesByName(question.getName().toLowerCase())) {
         boolean answered = entry != null && entry.getRecordClass() == question.getRecordClass()
               && question.isSameType(entry) && question.getName().equals(entry.getName());
         // Expired entries are ignored, so the description is updated only from live records.
         if (answered && !entry.isExpired(now)) {
            serviceInfo.updateRecord(client.cache, now, entry);
         }
      }
   }

   @Override
   public boolean cancel() {
      boolean cancelled = super.cancel();
      // A persistent description keeps receiving updates after this task is cancelled.
      if (!this.serviceInfo.persistent) {
         dns.listeners.remove(this.serviceInfo);
      }

      return cancelled;
   }

   @Override
   public String describe() {
      StringBuilder builder = StringHelper.builderOf("ServiceInfoResolver(");
      MdnsClient client = this.dns;
      String name;
      if (client != null) {
         name = client.name;
      } else {
         // Without a client, the description shows an empty name.
         name = "";
      }

      return StringHelper.concat(builder, name, ")");
   }

   @Override
   public OutgoingPacket addAnswers(OutgoingPacket packet) throws IOException {
      OutgoingPacket result = packet;
      // Once the description has data there is nothing left to supply, and the packet is returned
      // unchanged.
      if (!this.serviceInfo.hasData()) {
         long now = System.currentTimeMillis();
         result = addAnswer(result, (DnsRecord)dns.cache.getEntry(this.serviceInfo.getQualifiedName(), RecordType.TYPE_SRV, RecordClass.CLASS_IN), now);
         result = addAnswer(result, (DnsRecord)dns.cache.getEntry(this.serviceInfo.getQualifiedName(), RecordType.TYPE_TXT, RecordClass.CLASS_IN), now);
         packet = result;
         // Address records can be looked up only after SRV has supplied a server name; an empty
         // server skips both the A and AAAA steps.
         if (this.serviceInfo.getServer().length() > 0) {
            Iterator entries = dns.cache.getEntries(this.serviceInfo.getServer(), RecordType.TYPE_A, RecordClass.CLASS_IN).iterator();

            // The two loops swap packet and result so that, when each loop exits, both hold the
            // latest packet returned by addAnswer.
            while(true) {
               result = packet;
               if (!entries.hasNext()) {
                  break;
               }

               packet = addAnswer(packet, (DnsRecord)entries.next(), now);
            }

            entries = dns.cache.getEntries(this.serviceInfo.getServer(), RecordType.TYPE_AAAA, RecordClass.CLASS_IN).iterator();

            while(true) {
               packet = result;
               if (!entries.hasNext()) {
                  break;
               }

               result = addAnswer(result, (DnsRecord)entries.next(), now);
            }
         }
      }

      return result;
   }

   @Override
   public OutgoingPacket addQuestions(OutgoingPacket packet) throws IOException {
      OutgoingPacket result;
      if (!this.serviceInfo.hasData()) {
         result = packet;
         result = addQuestion(result, DnsQuestion.newQuestion(this.serviceInfo.getQualifiedName(), RecordType.TYPE_SRV, RecordClass.CLASS_IN, false));
         result = addQuestion(result, DnsQuestion.newQuestion(this.serviceInfo.getQualifiedName(), RecordType.TYPE_TXT, RecordClass.CLASS_IN, false));
         if (this.serviceInfo.getServer().length() > 0) {
            result = addQuestion(result, DnsQuestion.newQuestion(this.serviceInfo.getServer(), RecordType.TYPE_A, RecordClass.CLASS_IN, false));
            // The packet from the last question is stored in packet, which is what the method
            // returns.
            packet = addQuestion(result, DnsQuestion.newQuestion(this.serviceInfo.getServer(), RecordType.TYPE_AAAA, RecordClass.CLASS_IN, false));
         } else {
            packet = result;
         }
      }

      return packet;
   }

   @Override
   public String describeTask() {
      // A missing description prints as the text null.
      StringBuilder builder = StringHelper.builderOf("querying service info: ");
      ServiceDescription info = this.serviceInfo;
      String name;
      if (info != null) {
         name = info.getQualifiedName();
      } else {
         name = "null";
      }

      return builder.append(name).toString();
   }
}
